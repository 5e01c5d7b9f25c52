/*
 * Holds the transport-level header of an NGTP message: header version, message ID and segment
 * number, each mapped to JSON under a capitalized name.
 */
package ixlavik.proxybusiness.bean.sirunif.control;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class TransportHeader implements Serializable {
    @JsonProperty("HeaderVersion")
    private int transportHeaderVersion = 1;

    @JsonProperty("MessageID")
    private int messageId = 1;

    @JsonProperty("Segment")
    private int segment = 1;

    public int getSegment() {
        return segment;
    }

    public void setSegment(int newVal) {
        segment = newVal;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int newVal) {
        messageId = newVal;
    }

    public int getTransportHeaderVersion() {
        return transportHeaderVersion;
    }

    public void setTransportHeaderVersion(int newVal) {
        transportHeaderVersion = newVal;
    }
}
