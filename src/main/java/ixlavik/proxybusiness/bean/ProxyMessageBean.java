/*
 * Groups the four sections of a proxy message (configuration, downlink parameters, downlink index
 * and service data) into one holder. Each section is set and read independently, and any of them
 * stays null until its setter runs, so readers must check before dereferencing.
 */
package ixlavik.proxybusiness.bean;

import ixlavik.proxybusiness.bean.proxymessage.ConfParameter;
import ixlavik.proxybusiness.bean.proxymessage.DownlinkIndex;
import ixlavik.proxybusiness.bean.proxymessage.DownlinkParameter;
import ixlavik.proxybusiness.bean.proxymessage.ServiceData;

public class ProxyMessageBean {

    /**
     * The setters store the given objects as they are, so the bean and its caller share the same
     * section instances.
     */
    private ConfParameter confParameter;
    private DownlinkParameter downlinkParameter;
    private DownlinkIndex downlinkIndex;
    private ServiceData serviceData;

    public ConfParameter getConfParameter() {
        return confParameter;
    }

    public void setConfParameter(ConfParameter confParameter) {
        this.confParameter = confParameter;
    }

    public DownlinkParameter getDownlinkParameter() {
        return downlinkParameter;
    }

    public void setDownlinkParameter(DownlinkParameter downlinkParameter) {
        this.downlinkParameter = downlinkParameter;
    }

    public DownlinkIndex getDownlinkIndex() {
        return downlinkIndex;
    }

    public void setDownlinkIndex(DownlinkIndex downlinkIndex) {
        this.downlinkIndex = downlinkIndex;
    }

    public ServiceData getServiceData() {
        return serviceData;
    }

    public void setServiceData(ServiceData serviceData) {
        this.serviceData = serviceData;
    }
}
