/*
 * Groups the transport header and message header of an NGTP control message. Jackson reads and
 * writes them under the capitalized names TransportHeader and MessageHeader, and either header is
 * null until it is set.
 */
package ixlavik.proxybusiness.bean.sirunif.control;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ControlMessage implements Serializable {
    @JsonProperty("TransportHeader")
    private TransportHeader transportHeader;

    @JsonProperty("MessageHeader")
    private MessageHeader messageHeader;

    public MessageHeader getMessageHeader() {
        return messageHeader;
    }

    public void setMessageHeader(MessageHeader newVal) {
        messageHeader = newVal;
    }

    public TransportHeader getTransportHeader() {
        return transportHeader;
    }

    public void setTransportHeader(TransportHeader newVal) {
        transportHeader = newVal;
    }
}
