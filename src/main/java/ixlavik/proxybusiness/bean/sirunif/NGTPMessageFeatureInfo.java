/*
 * Carries per-message metadata for NGTP messages. It holds the same vehicle, time, confirmation
 * and counter values as MessageFeatureInfo, and adds encoding codes and protocol versions for the
 * dispatcher data and the service data. It has no event ID, message ID or service name fields. A
 * fresh instance holds 0 for every number, null for both dates, and false for both flags.
 */
package ixlavik.proxybusiness.bean.sirunif;

import java.io.Serializable;
import java.util.Date;

public class NGTPMessageFeatureInfo implements Serializable {
    private boolean confirmMessage;
    private int serviceType;
    private Date messageCreateTime;
    private String vehicleIdentifier;
    private int vehicleIdentifierType;
    /**
     * The encoding fields hold plain int codes and are stored as given; nothing in this class
     * checks them against a list of allowed values.
     */
    private int dsptDataEncoding;
    private int serviceDataEncoding;
    /**
     * Protocol versions are stored as float, so a decimal version is kept as the nearest float
     * value rather than exactly.
     */
    private float dsptDataProtocolVersion;
    private float serviceDataProtocolVersion;
    private Date eventCreationTime;
    private int uplinkCount;
    private int downlinkCount;
    private boolean crqmRequest = false;

    public boolean isConfirmMessage() {
        return confirmMessage;
    }

    public void setConfirmMessage(boolean newVal) {
        confirmMessage = newVal;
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

    public String getVehicleIdentifier() {
        return vehicleIdentifier;
    }

    public void setVehicleIdentifier(String newVal) {
        vehicleIdentifier = newVal;
    }

    public int getVehicleIdentifierType() {
        return vehicleIdentifierType;
    }

    public void setVehicleIdentifierType(int newVal) {
        vehicleIdentifierType = newVal;
    }

    public int getDsptDataEncoding() {
        return dsptDataEncoding;
    }

    public void setDsptDataEncoding(int newVal) {
        dsptDataEncoding = newVal;
    }

    public float getServiceDataProtocolVersion() {
        return serviceDataProtocolVersion;
    }

    public void setServiceDataProtocolVersion(float newVal) {
        serviceDataProtocolVersion = newVal;
    }

    public float getDsptDataProtocolVersion() {
        return dsptDataProtocolVersion;
    }

    public void setDsptDataProtocolVersion(float newVal) {
        dsptDataProtocolVersion = newVal;
    }

    public int getServiceDataEncoding() {
        return serviceDataEncoding;
    }

    public void setServiceDataEncoding(int newVal) {
        serviceDataEncoding = newVal;
    }

    /**
     * No field backs this getter, and there is no setter, so it returns the same fixed string for
     * every instance. Jackson still sees a getter here, so it writes a serviceName property when
     * serializing.
     */
    public String getServiceName() {
        return "";
    }

    /**
     * The Date is kept by reference, as with messageCreateTime, so changes to the caller's Date
     * show through here.
     */
    public Date getEventCreationTime() {
        return eventCreationTime;
    }

    public void setEventCreationTime(Date newVal) {
        eventCreationTime = newVal;
    }

    public int getUplinkCount() {
        return uplinkCount;
    }

    public void setUplinkCount(int newVal) {
        uplinkCount = newVal;
    }

    public int getDownlinkCount() {
        return downlinkCount;
    }

    public void setDownlinkCount(int newVal) {
        downlinkCount = newVal;
    }

    public boolean isCrqmRequest() {
        return crqmRequest;
    }

    public void setCrqmRequest(boolean newVal) {
        crqmRequest = newVal;
    }

}
