/*
 * Groups the two dispatcher sections and a signature byte array into the dispatcher part of an
 * NGTP message. All three fields carry @JsonIgnore, so Jackson skips them. NGTPMessageUtil builds
 * and reads the dispatcher JSON by hand from the sections' content strings instead.
 */
package ixlavik.proxybusiness.bean.sirunif.dispatcher;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

public class DispatcherMessage implements Serializable
{
	@JsonIgnore
	private DispatcherDataUnencrypted dispatcherDataUnencrypted;
	@JsonIgnore
	private DispatcherData dispatcherData;
	/**
	 * The setter keeps the caller's array and the getter returns that same reference.
	 */
	@JsonIgnore
	private byte[] signature;

	public DispatcherData getDispatcherData() {
		return dispatcherData;
	}

	public void setDispatcherData(DispatcherData newVal) {
		dispatcherData = newVal;
	}

	public byte[] getSignature() {
		return signature;
	}

	public void setSignature(byte[] newVal) {
		signature = newVal;
	}

	public DispatcherDataUnencrypted getDispatcherDataUnencrypted() {
		return dispatcherDataUnencrypted;
	}

	public void setDispatcherDataUnencrypted(
			DispatcherDataUnencrypted newVal) {
		dispatcherDataUnencrypted = newVal;
	}
}
