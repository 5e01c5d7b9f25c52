/*
 * Carries the descriptive metadata of one message: service type and name, vehicle identifier and
 * its type, event and message IDs, timestamps and link counters. It is a plain mutable bean with
 * no validation, so every value is exactly what the last setter stored. A new instance holds null
 * for every String and Date, 0 for every int, and false for both flags until they are set.
 */
package ixlavik.proxybusiness.bean;

import java.util.Date;

public class MessageFeatureInfo {
    private int serviceType;
    private String serviceName;
    /**
     * The Date is kept by reference, so a caller that later mutates the Date it passed also
     * changes this value. The same holds for eventCreationTime.
     */
    private Date messageCreateTime;
    private String vehicleIdentifier;
    private int vehicleIdentifierType;
    private boolean confirmMessage;
    private String eventId;
    private String messageId;
    private Date eventCreationTime;
    /**
     * The two counters are plain ints with no range check; they start at 0 and accept any value,
     * including negative ones.
     */
    private int downlinkCount;
    private int uplinkCount;
    /**
     * The explicit false matches the default a boolean field would get anyway; it only states the
     * starting value.
     */
    private boolean crqmRequest = false;

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String newVal) {
        serviceName = newVal;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int newVal) {
        serviceType = newVal;
    }

    public Date getMessageCreateTime() {
        return messageCreateTime;
    }

    public void setMessageCreateTime(Date newVal) {
        messageCreateTime = newVal;
    }

    public int getVehicleIdentifierType() {
        return vehicleIdentifierType;
    }

    public void setVehicleIdentifierType(int newVal) {
        vehicleIdentifierType = newVal;
    }

    public String getVehicleIdentifier() {
        return vehicleIdentifier;
    }

    public void setVehicleIdentifier(String newVal) {
        vehicleIdentifier = newVal;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String newVal) {
        messageId = newVal;
    }

    public String getEventId() {
        return eventId;
    }

    public boolean isConfirmMessage() {
        return confirmMessage;
    }

    public void setConfirmMessage(boolean newVal) {
        confirmMessage = newVal;
    }

    public void setEventId(String newVal) {
        eventId = newVal;
    }

    public Date getEventCreationTime() {
        return eventCreationTime;
    }

    public void setEventCreationTime(Date newVal) {
        eventCreationTime = newVal;
    }

    public int getDownlinkCount() {
        return downlinkCount;
    }

    public void setDownlinkCount(int newVal) {
        downlinkCount = newVal;
    }

    public int getUplinkCount() {
        return uplinkCount;
    }

    public void setUplinkCount(int newVal) {
        uplinkCount = newVal;
    }

    public boolean isCrqmRequest() {
        return crqmRequest;
    }

    public void setCrqmRequest(boolean newVal) {
        crqmRequest = newVal;
    }

}
