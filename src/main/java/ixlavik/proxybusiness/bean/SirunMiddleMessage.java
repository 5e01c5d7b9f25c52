/*
 * Pairs a MessageFeatureInfo with a String body, so metadata and payload can be passed together as
 * one object.
 */
package ixlavik.proxybusiness.bean;

public class SirunMiddleMessage {
    private MessageFeatureInfo messageFeatureInfo;
    private String objContent;

    /**
     * The accessor pair is named content, not objContent, so JavaBean-based tools see a property
     * called content.
     */
    public String getContent() {
        return objContent;
    }

    public void setContent(String newVal) {
        objContent = newVal;
    }

    public MessageFeatureInfo getMessageFeatureInfo() {
        return messageFeatureInfo;
    }

    public void setMessageFeatureInfo(MessageFeatureInfo newVal) {
        messageFeatureInfo = newVal;
    }
}
