package ixlavik.proxybusiness.business.trans;

import java.util.Date;

/**
 * 协议代理模板参数类,主要用于生成相应协议代理模板
 * 
 */
public class IFProxyTemplateParam {

    /**
     * ServiceData对象的Jsonstring，非空时写入Message中的ServiceData
     */
    private String serviceDataString;

    /**
     * messageType，非0时写入ConfParameter
     */
    private int messageType;

    /**
     * 消息来源，非0时写入ConfParameter
     */
    private int ifFrom;

    /**
     * 车辆的实际串号，类型是vehicleIdentifierType,和云端进行对应
     */
    private String vehicleIdentifier;

    /**
     * 车辆标识的类型：0为vin；1为AID虚拟驾驶员标识；2为equipmentid，系统设备code；3为EquipmentSerialNumber，系统设备serialcode
     * 
     */
    private int vehicleIdentifierType;

    /**
     * 消息创建时间，不填时按照当前时间
     */
    private Date msgCreateTime;

    /**
     * 事件创建时间，可不填
     * 
     */
    private Date eventCreationTime;

    /**
     * 下行计数
     */
    private int downlinkCount;

    /**
     * 上行计数
     */
    private int uplinkCount;

    /**
     * @return Returns the serviceDataString.
     */
    public String getServiceDataString() {
        // Written under Message as ServiceData only when non-null. An empty string still produces
        // the node.
        return serviceDataString;
    }

    /**
     * @param newVal The serviceDataString to set.
     */
    public void setServiceDataString(String newVal) {
        this.serviceDataString = newVal;
    }

    /**
     * @return Returns the messageType.
     */
    public int getMessageType() {
        return messageType;
    }

    /**
     * @param newVal The messageType to set.
     */
    public void setMessageType(int newVal) {
        // Zero means unset: getIFProxyMessageTemplate leaves the entry out of ConfParameter when
        // this is 0, so 0 can never be sent as a real message type.
        this.messageType = newVal;
    }

    /**
     * @return Returns the ifFrom.
     */
    public int getIfFrom() {
        return ifFrom;
    }

    /**
     * @param newVal The ifFrom to set.
     */
    public void setIfFrom(int newVal) {
        // Same rule as messageType: a value of 0 leaves ifFrom out of ConfParameter.
        this.ifFrom = newVal;
    }

    /**
     * @return Returns the vehicleIdentifierType.
     */
    public int getVehicleIdentifierType() {
        return vehicleIdentifierType;
    }

    /**
     * @param newVal The vehicleIdentifierType to set.
     */
    public void setVehicleIdentifierType(int newVal) {
        // Always written to ConfParameter, even when vehicleIdentifier is null, so an unset type
        // goes out as 0.
        this.vehicleIdentifierType = newVal;
    }

    /**
     * @return Returns the vehicleIdentifier.
     */
    public String getVehicleIdentifier() {
        return vehicleIdentifier;
    }

    /**
     * @param newVal The vehicleIdentifier to set.
     */
    public void setVehicleIdentifier(String newVal) {
        this.vehicleIdentifier = newVal;
    }

    /**
     * @return Returns the msgCreateTime.
     */
    public Date getMsgCreateTime() {
        return msgCreateTime;
    }

    /**
     * @param newVal The msgCreateTime to set.
     */
    public void setMsgCreateTime(Date newVal) {
        // When this is null, ConfParameter keeps the current time that the template writes first.
        this.msgCreateTime = newVal;
    }

    /**
     * @return Returns the eventCreationTime.
     */
    public Date getEventCreationTime() {
        return eventCreationTime;
    }

    /**
     * @param newVal The eventCreationTime to set.
     */
    public void setEventCreationTime(Date newVal) {
        // When this is null, eventCreationTime is left out of ConfParameter and no default is
        // filled in.
        this.eventCreationTime = newVal;
    }

    /**
     * @return Returns the downlinkCount.
     */
    public int getDownlinkCount() {
        return downlinkCount;
    }

    /**
     * @param newVal The downlinkCount to set.
     */
    public void setDownlinkCount(int newVal) {
        // Both counts are always written to ConfParameter, so an unset count goes out as 0.
        this.downlinkCount = newVal;
    }

    /**
     * @return Returns the uplinkCount.
     */
    public int getUplinkCount() {
        return uplinkCount;
    }

    /**
     * @param newVal The uplinkCount to set.
     */
    public void setUplinkCount(int newVal) {
        this.uplinkCount = newVal;
    }

}
