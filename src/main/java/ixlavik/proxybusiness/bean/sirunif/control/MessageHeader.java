/*
 * Describes an NGTP message header: its protocol version, header length, header encoding and a
 * security context byte array. The numeric values are mapped to JSON under capitalized names,
 * while the security context and both signature-length getters are excluded from JSON.
 */
package ixlavik.proxybusiness.bean.sirunif.control;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class MessageHeader implements Serializable {

    @JsonProperty("ProtocolVersion")
    private float protocolVersion;

    /**
     * Each instance starts with its own two-element array. The setter replaces the whole array
     * with no length or null check, so later code cannot assume the length stays at two.
     */
    @JsonIgnore
    private byte[] securityContext = new byte[2];

    @JsonProperty("HeaderLength")
    private int headerLength;

    @JsonProperty("HeaderEncoding")
    private int headerEncoding;

    public int getHeaderEncoding() {
        return headerEncoding;
    }

    public void setHeaderEncoding(int newVal) {
        headerEncoding = newVal;
    }

    public int getHeaderLength() {
        return headerLength;
    }

    public void setHeaderLength(int newVal) {
        headerLength = newVal;
    }

    public byte[] getSecurityContext() {
        return securityContext;
    }

    public void setSecurityContext(byte[] newVal) {
        securityContext = newVal;
    }

    public float getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(float newVal) {
        protocolVersion = newVal;
    }

    @JsonIgnore
    public int getDispatcherSignatureLength() {
        return 0;
    }

    @JsonIgnore
    public int getApplicationSignatureLength() {
        return 0;
    }
}
