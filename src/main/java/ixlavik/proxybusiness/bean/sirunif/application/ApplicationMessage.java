/*
 * Holds the application part of an NGTP message: its service data and a signature byte array. Both
 * fields are marked @JsonIgnore, so this object contributes no content to JSON output.
 */
package ixlavik.proxybusiness.bean.sirunif.application;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

public class ApplicationMessage implements Serializable {
    @JsonIgnore
    private NGTPServiceData ngtpServiceData;

    @JsonIgnore
    private byte[] signature;

    /**
     * The array is returned and stored by reference, so a caller that edits the returned bytes
     * edits the message's signature.
     */
    public byte[] getSignature() {
        return signature;
    }

    public void setSignature(byte[] signature) {
        this.signature = signature;
    }

    public NGTPServiceData getNGTPServiceData() {
        return ngtpServiceData;
    }

    public void setNGTPServiceData(NGTPServiceData newVal) {
        ngtpServiceData = newVal;
    }
}
