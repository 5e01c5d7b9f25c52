package ixlavik.proxybusiness.business.trans;

import java.util.Date;

/**
 * SirunIF1接口代理模板参数类,主要用于生成相应协议代理模板
 * 
 */
public class SirunIF1TemplateParam {

    /**
     * 分发消息参数：dispatcherMessage中的dispatcherData 数据类型分类 1 -- uplink ； 2 -- downlink ； 3
     * -- control
     */
    private int dispatcherDataType;

    /**
     * 分发消息参数：DispatcherDataUnencrypted中的vehicleIdentification中的属性值
     */
    private String vehicleIdentifier;

    /**
     * 车辆标识的类型，数字如下：
     * 0为vin；1为AID虚拟驾驶员标识；2为equipmentid，系统设备code；3为EquipmentSerialNumber，系统设备serialcode
     * 
     */
    private int vehicleIdentifierType;

    /**
     * 分发消息参数：dispatcherData common中的eventInitiator
     */
    private int eventInitiator;

    /**
     * 分发消息参数：dispatcherData common中的serviceType
     * 
     */
    private int serviceType;

    /**
     * 分发消息参数：dispatcherData common中的messageType
     * 
     */
    private int dispatcherDataMessageType;

    /**
     * 分发消息参数：dispatcherData common中的dsptAckRequired ；
     */
    private boolean dsptAckRequired;

    /**
     * 分发消息参数：dispatcherData common中的statelessNGTPMessage ；
     */
    private boolean statelessNGTPMessage;

    /**
     * 应用数据：NGTPServiceData中的messageType
     */
    private int appMessageType;

    /**
     * 应用数据：NGTPServiceData中的appAck
     */
    private int appAck;

    /**
     * 应用数据：NGTPServiceData中的appAckRequired
     */
    private boolean appAckRequired;

    /**
     * NGTPServiceData中的serviceDataCoreMessage对象的Jsonstring
     */
    private String serviceDataString;

    /**
     * 消息创建时间，不填时按照当前时间
     */
    private Date messageCreationTime;

    /**
     * 事件创建时间，不填时按照当前时间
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
     * @return Returns the dispatcherDataType.
     */
    public int getDispatcherDataType() {
        // Selects uplink (1), downlink (2) or control (3). With any other value, the common and
        // extension data are not attached.
        return dispatcherDataType;
    }

    /**
     * @param newVal The dispatcherDataType to set.
     */
    public void setDispatcherDataType(int newVal) {
        this.dispatcherDataType = newVal;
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
        // Escaped before it is written, so quotes and backslashes are allowed. A null value is
        // sent as the text "null".
        this.vehicleIdentifier = newVal;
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
        // Chooses the key: 0 gives vin, 1 driveID, 2 equipmentId, 3 equipmentSerial. Other values
        // produce an empty vehicleIdentification.
        this.vehicleIdentifierType = newVal;
    }

    /**
     * @return Returns the eventInitiator.
     */
    public int getEventInitiator() {
        return eventInitiator;
    }

    /**
     * @param newVal The eventInitiator to set.
     */
    public void setEventInitiator(int newVal) {
        // Always written to the dispatcher common node, 0 included.
        this.eventInitiator = newVal;
    }

    /**
     * @return Returns the serviceType.
     */
    public int getServiceType() {
        return serviceType;
    }

    /**
     * @param newVal The serviceType to set.
     */
    public void setServiceType(int newVal) {
        this.serviceType = newVal;
    }

    /**
     * @return Returns the dispatcherDataMessageType.
     */
    public int getDispatcherDataMessageType() {
        return dispatcherDataMessageType;
    }

    /**
     * @param newVal The dispatcherDataMessageType to set.
     */
    public void setDispatcherDataMessageType(int newVal) {
        this.dispatcherDataMessageType = newVal;
    }

    /**
     * @return Returns the dsptAckRequired.
     */
    public boolean isDsptAckRequired() {
        return dsptAckRequired;
    }

    /**
     * @param newVal The dsptAckRequired to set.
     */
    public void setDsptAckRequired(boolean newVal) {
        this.dsptAckRequired = newVal;
    }

    /**
     * @return Returns the statelessNGTPMessage.
     */
    public boolean isStatelessNGTPMessage() {
        return statelessNGTPMessage;
    }

    /**
     * @param newVal The statelessNGTPMessage to set.
     */
    public void setStatelessNGTPMessage(boolean newVal) {
        // Written under both statelessNGTPmessage and statelessNGTPMessage.
        this.statelessNGTPMessage = newVal;
    }

    /**
     * @return Returns the appMessageType.
     */
    public int getAppMessageType() {
        return appMessageType;
    }

    /**
     * @param newVal The appMessageType to set.
     */
    public void setAppMessageType(int newVal) {
        // Always written as the NGTPServiceData messageType, 0 included.
        this.appMessageType = newVal;
    }

    /**
     * @return Returns the appAck.
     */
    public int getAppAck() {
        return appAck;
    }

    /**
     * @param newVal The appAck to set.
     */
    public void setAppAck(int newVal) {
        // Always written as appAck, so an unset value goes out as 0.
        this.appAck = newVal;
    }

    /**
     * @return Returns the appAckRequired.
     */
    public boolean isAppAckRequired() {
        return appAckRequired;
    }

    /**
     * @param newVal The appAckRequired to set.
     */
    public void setAppAckRequired(boolean newVal) {
        this.appAckRequired = newVal;
    }

    /**
     * @return Returns the serviceDataString.
     */
    public String getServiceDataString() {
        return serviceDataString;
    }

    /**
     * @param newVal The serviceDataString to set.
     */
    public void setServiceDataString(String newVal) {
        // Included only when the text contains "{". Otherwise serviceDataCoreMessage is left out.
        // Text that contains a brace is handed to JsonUtil.loadJsonNode as is.
        this.serviceDataString = newVal;
    }

    /**
     * @return Returns the messageCreationTime.
     */
    public Date getMessageCreationTime() {
        return messageCreationTime;
    }

    /**
     * @param newVal The messageCreationTime to set.
     */
    public void setMessageCreationTime(Date newVal) {
        // When this is null, the time of the template build is used. It is formatted as yyyy-MM-dd
        // HH:mm:ss S.
        this.messageCreationTime = newVal;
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
        // When this is null, the time of the template build is used. The format is the same as
        // messageCreationTime.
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
        // Sent as a quoted string inside msgCounter. For example, 5 becomes "5".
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
        // Sent as a quoted string inside msgCounter, like downlinkCount.
        this.uplinkCount = newVal;
    }

}
