/*
 * Models one NGTP message as a control part, a dispatcher part, an application part and an
 * NGTPMessageFeatureInfo. Only the control message and the feature info are mapped by Jackson: the
 * dispatcher and application fields are excluded from JSON, so they travel only in memory or
 * through Java serialization.
 */
package ixlavik.proxybusiness.bean.sirunif;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import ixlavik.proxybusiness.bean.sirunif.application.ApplicationMessage;
import ixlavik.proxybusiness.bean.sirunif.control.ControlMessage;
import ixlavik.proxybusiness.bean.sirunif.dispatcher.DispatcherMessage;

import java.io.Serializable;

public class NGTPMessage implements Serializable {
    @JsonProperty("ControlMessage")
    private ControlMessage controlMessage;

    @JsonProperty("DispatcherMessage")
    @JsonIgnore
    private DispatcherMessage dispatcherMessage;

    @JsonProperty("ApplicationMessage")
    @JsonIgnore
    private ApplicationMessage applicationMessage;
    /**
     * This field has no annotation, so Jackson maps it through its getter and setter under the
     * name messageFeatureInfo.
     */
    private NGTPMessageFeatureInfo messageFeatureInfo;

    public ControlMessage getControlMessage() {
        return controlMessage;
    }

    public void setControlMessage(ControlMessage newVal) {
        controlMessage = newVal;
    }

    public DispatcherMessage getDispatcherMessage() {
        return dispatcherMessage;
    }

    public void setDispatcherMessage(DispatcherMessage newVal) {
        dispatcherMessage = newVal;
    }

    public ApplicationMessage getApplicationMessage() {
        return applicationMessage;
    }

    public void setApplicationMessage(ApplicationMessage newVal) {
        applicationMessage = newVal;
    }

    public NGTPMessageFeatureInfo getMessageFeatureInfo() {
        return messageFeatureInfo;
    }

    public void setMessageFeatureInfo(NGTPMessageFeatureInfo newVal) {
        messageFeatureInfo = newVal;
    }
}
