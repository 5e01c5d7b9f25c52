/*
 * Wraps the service data payload as a single String, which is null until set.
 */
package ixlavik.proxybusiness.bean.proxymessage;

public class ServiceData {
    private String serviceData;

    public String getServiceData() {
        return serviceData;
    }

    public void setServiceData(String serviceData) {
        this.serviceData = serviceData;
    }
}
