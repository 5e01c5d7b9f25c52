/*
 * Holds the settings attached to a downlink: timeout, waiting time, retry count, and the event ID,
 * message ID and service type it belongs to. All numeric fields are boxed Integers, so an unset
 * value is null rather than 0.
 */
package ixlavik.proxybusiness.bean.proxymessage;

public class DownlinkParameter {
    /**
     * Because these are Integer, assigning any of them to an int, for example when copying
     * serviceType into MessageFeatureInfo.setServiceType(int), throws NullPointerException if the
     * value was never set.
     */
    private Integer timeout;
    private Integer waitingTime;
    private Integer straightRetry;
    private String eventId;
    private String messageId;
    private Integer serviceType;

    /**
     * @return the timeout
     */
    public Integer getTimeout() {
        return timeout;
    }

    /**
     * @param timeout the timeout to set
     */
    public void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }

    /**
     * @return the waitingTime
     */
    public Integer getWaitingTime() {
        return waitingTime;
    }

    /**
     * @param waitingTime the waitingTime to set
     */
    public void setWaitingTime(Integer waitingTime) {
        this.waitingTime = waitingTime;
    }

    /**
     * @return the straightRetry
     */
    public Integer getStraightRetry() {
        return straightRetry;
    }

    /**
     * @param straightRetry the straightRetry to set
     */
    public void setStraightRetry(Integer straightRetry) {
        this.straightRetry = straightRetry;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }
}
