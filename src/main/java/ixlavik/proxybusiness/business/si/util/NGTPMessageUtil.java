/*
 * Converts NGTP messages between a JSON text form and the NGTPMessage object tree.
 * getNGTPMessageByJson rebuilds the control headers field by field and stores the dispatcher and
 * service-data sections as raw JSON strings. It then calls updateFeatureInfo, which derives
 * encodings, times, counters and vehicle identity from those strings. getJsonNGTPMessage goes the
 * other way, concatenating the control-header JSON with the stored strings and choosing what to
 * emit from the encodings in the message's feature info. That feature info must be filled before
 * serializing, because both content getters read it without a null check.
 */
package ixlavik.proxybusiness.business.si.util;

import com.fasterxml.jackson.databind.JsonNode;

import ixlavik.loginfo.SelfLogger;
import ixlavik.proxybusiness.bean.sirunif.NGTPMessage;
import ixlavik.proxybusiness.bean.sirunif.NGTPMessageFeatureInfo;
import ixlavik.proxybusiness.bean.sirunif.application.ApplicationMessage;
import ixlavik.proxybusiness.bean.sirunif.application.NGTPServiceData;
import ixlavik.proxybusiness.bean.sirunif.control.ControlMessage;
import ixlavik.proxybusiness.bean.sirunif.control.MessageHeader;
import ixlavik.proxybusiness.bean.sirunif.control.TransportHeader;
import ixlavik.proxybusiness.bean.sirunif.dispatcher.DispatcherData;
import ixlavik.proxybusiness.bean.sirunif.dispatcher.DispatcherDataUnencrypted;
import ixlavik.proxybusiness.bean.sirunif.dispatcher.DispatcherMessage;
import ixlavik.util.ByteUtil;
import ixlavik.util.DateUtil;
import ixlavik.util.JsonUtil;
import ixlavik.util.StringUtil;

public class NGTPMessageUtil
{
	/**
	 * Builds the JSON by string concatenation and asks both content getters for encoding 3. A null
	 * message yields an empty string. If the feature info's dispatcher encoding is not 3,
	 * jsonDispatcher is null and concatenation writes the word null in its place.
	 */
	public static String getJsonNGTPMessage(NGTPMessage ngtpMessage)
	{
		SelfLogger.inputParam(ngtpMessage);
		
		String sReturn = "";
		if (ngtpMessage != null)
		{
			String jsonControl = getJsonControlMessage(ngtpMessage.getControlMessage());
			String jsonDispatcher = (String)getObjDispatcherMessage(ngtpMessage, 3);
			String jsonApplication = (String)getObjApplicationMessage(ngtpMessage, 3);
			
			// With no service-data text, the ApplicationMessage key is left out entirely, so the
			// output then holds only the control and dispatcher sections.
			if (jsonApplication == null || jsonApplication.equals("") ) {
				sReturn = "{\"NGTPMessage\":{"
						+ "\"ControlMessage\":" + jsonControl + ","
						+ "\"DispatcherMessage\":" + jsonDispatcher
						+ "}}";
				
			} else {
				
				// Stored service data is the inner object of the NGTPServiceData node, so it is
				// wrapped again here; for example {"a":1} becomes {"NGTPServiceData":{"a":1}}. The
				// check searches the whole text, so content that mentions that name anywhere is
				// emitted unwrapped.
				if (jsonApplication != null && !jsonApplication.equals("")
						&& jsonApplication.indexOf("NGTPServiceData") == -1) {
					jsonApplication = "{\"NGTPServiceData\":"+jsonApplication + "}";
				}
				
				sReturn = "{\"NGTPMessage\":{"
						+ "\"ControlMessage\":" + jsonControl + ","
						+ "\"DispatcherMessage\":" + jsonDispatcher + ","
						+ "\"ApplicationMessage\":" + jsonApplication
						+ "}}";
			}
			
		}
			
		SelfLogger.outputParam(sReturn);
		return sReturn;
	}
	
	/**
	 * Parses JSON of the shape getJsonNGTPMessage produces. Any exception along the way is logged
	 * and turns the result into null, so a failure returns null rather than a partly built
	 * message.
	 */
	public static NGTPMessage getNGTPMessageByJson(String jsonString)
	{
		SelfLogger.inputParam(jsonString);
		
		NGTPMessage ngtpMessage = null;
		try {
			ngtpMessage = new NGTPMessage();
			
			//ControlMessage
			JsonNode jsonNode = JsonUtil.loadJsonNode(jsonString);
			JsonNode nodeControl = JsonUtil.selectSingleNodes(jsonNode, "NGTPMessage/ControlMessage");
			
			// The control node is turned back into text and reparsed by getControlMessageByJson,
			// which reads its paths relative to that node.
			ControlMessage controlMessage = getControlMessageByJson(nodeControl.toString());
			ngtpMessage.setControlMessage(controlMessage);
			
			//DispatcherMessage
			JsonUtil.selectSingleNodes(jsonNode, "NGTPMessage/DispatcherMessage");
			DispatcherMessage dispatcherMessage = new DispatcherMessage();
			
			ngtpMessage.setDispatcherMessage(dispatcherMessage);
			
			DispatcherDataUnencrypted dsptUnencrypted = new DispatcherDataUnencrypted();
			dispatcherMessage.setDispatcherDataUnencrypted(dsptUnencrypted);
			JsonNode nodeDsptUnencrypted = JsonUtil.selectSingleNodes(jsonNode,"NGTPMessage/DispatcherMessage/DispatcherDataUnencrypted");
			// Content is kept as the node's JSON text; later readers cast getContent() to String,
			// so it must stay a String.
			dsptUnencrypted.setContent(nodeDsptUnencrypted.toString());
			
			DispatcherData dsptData = new DispatcherData();
			dispatcherMessage.setDispatcherData(dsptData);
			JsonNode nodeDsptData = JsonUtil.selectSingleNodes(jsonNode,"NGTPMessage/DispatcherMessage/DispatcherData");
			dsptData.setContent(nodeDsptData.toString());
			
			//ApplicationMessage
			ApplicationMessage applicationMessage = new ApplicationMessage();
			ngtpMessage.setApplicationMessage(applicationMessage);
			
			NGTPServiceData ngtpServiceData = new NGTPServiceData();
			applicationMessage.setNGTPServiceData(ngtpServiceData);
			JsonNode nodeServiceData = JsonUtil.selectSingleNodes(jsonNode,"NGTPMessage/ApplicationMessage/NGTPServiceData");
			// Service data is optional: when the node is absent, the NGTPServiceData object still
			// exists but its content stays unset.
			if (nodeServiceData != null) {
				ngtpServiceData.setContent(nodeServiceData.toString());
			}
			
			//初始化ngtFeatureInfo
			updateFeatureInfo(ngtpMessage);
		} catch (Exception e) {
			SelfLogger.errorException(e, null, null, jsonString);
			ngtpMessage = null;
		}
		
		return ngtpMessage;
	}
	
	public static NGTPMessage getNGTPMessageByXml(String xmlString)
	{
		return null;
	}
	
	public static NGTPMessage getNGTPMessageByAsn(byte[] byteContent)
	{
		return null;
	}
	
	public static byte[] getAsnNGTPMessage(NGTPMessage ngtpMessage)
	{
		return null;
	}
	
	public static String getXmlNGTPMessage(NGTPMessage ngtpMessage)
	{
		return "";
	}
	
	/**
	 * Reads each header value as text from slash-separated paths and converts it with StringUtil.
	 * SecurityContext arrives as a hex string and becomes bytes, the reverse of
	 * getJsonControlMessage.
	 */
	public static ControlMessage getControlMessageByJson(String jsonString)
	{
		SelfLogger.inputParam(jsonString);
		
		ControlMessage controlMessage = new ControlMessage();
		
		JsonNode node = JsonUtil.loadJsonNode(jsonString);
		
		/* TransportHeader */
		TransportHeader transportHeader = new TransportHeader();
		controlMessage.setTransportHeader(transportHeader);
		
		String sTransportHeaderVersion = JsonUtil.getNodeText(node, "TransportHeader/HeaderVersion");
		String sMessageId = JsonUtil.getNodeText(node, "TransportHeader/MessageID");
		String sSegment = JsonUtil.getNodeText(node, "TransportHeader/Segment");
		
		transportHeader.setTransportHeaderVersion(StringUtil.toInt(sTransportHeaderVersion));
		transportHeader.setMessageId(StringUtil.toInt(sMessageId));
		transportHeader.setSegment(StringUtil.toInt(sSegment));
		
		/* MessageHeader */
		MessageHeader messageHeader = new MessageHeader();
		controlMessage.setMessageHeader(messageHeader);
		
		String sProtocolVersion = JsonUtil.getNodeText(node, "MessageHeader/ProtocolVersion");
		String sSecurityContext = JsonUtil.getNodeText(node, "MessageHeader/SecurityContext");
		String sHeaderLength = JsonUtil.getNodeText(node, "MessageHeader/HeaderLength");
		String sHeaderEncoding = JsonUtil.getNodeText(node, "MessageHeader/HeaderEncoding");
		
		messageHeader.setProtocolVersion(StringUtil.toFloat(sProtocolVersion));
		messageHeader.setSecurityContext(ByteUtil.convertHexString2Bytes(sSecurityContext));
		messageHeader.setHeaderLength(StringUtil.toInt(sHeaderLength));
		messageHeader.setHeaderEncoding(StringUtil.toInt(sHeaderEncoding));
		
		SelfLogger.outputParam(controlMessage);
		return controlMessage;
	}
	
	/**
	 * Emits every header value as a quoted string, which getControlMessageByJson converts back. A
	 * null message gives an empty string; otherwise both headers must be present, since they are
	 * read directly.
	 */
	public static String getJsonControlMessage(ControlMessage controlMessage)
	{
		SelfLogger.inputParam(controlMessage);
		
		String sReturn = "";
		if(controlMessage != null)
		{
			TransportHeader transportHeader = controlMessage.getTransportHeader();
			MessageHeader messageHeader = controlMessage.getMessageHeader();
			String sSecurityContext = ByteUtil.convertBytes2HexString(messageHeader.getSecurityContext());
			
			// HeaderEncoding is always written as 3, whatever the header field holds; 3 is the
			// value under which updateFeatureInfo parses the dispatcher content as JSON.
			sReturn = "{\"TransportHeader\":{"
					+ "\"HeaderVersion\":\""+transportHeader.getTransportHeaderVersion()+"\","
					+ "\"MessageID\":\""+transportHeader.getMessageId()+"\","
					+ "\"Segment\":\""+transportHeader.getSegment()+"\""
					+ "},"
					+ "\"MessageHeader\":{"
					+ "\"ProtocolVersion\":\""+messageHeader.getProtocolVersion()+"\","
					+ "\"SecurityContext\":\""+sSecurityContext+"\","
					+ "\"HeaderLength\":\""+messageHeader.getHeaderLength()+"\","
					+ "\"HeaderEncoding\":\"3\""
					+ "}}";
		}
		
		return sReturn;
	}
	
	/**
	 * dataEncoding is the form the caller wants, and the stored form comes from the feature info's
	 * dispatcher encoding. Only when both are 3 is a result built, by joining the two content
	 * strings into one JSON object; every other combination returns null.
	 */
	public static Object getObjDispatcherMessage(NGTPMessage ngtpMessage, int dataEncoding)
	{
		SelfLogger.inputParam(ngtpMessage,dataEncoding);
		
		Object objReturn = null;
		
		int nHeaderEncoding = ngtpMessage.getMessageFeatureInfo().getDsptDataEncoding();
		if (dataEncoding == 1)
		{		
		} 
		else if (dataEncoding == 2)
		{			
		} 
		else if (dataEncoding == 3)
		{
			if (nHeaderEncoding == 1) {
			} else if (nHeaderEncoding == 2) {
			} else if (nHeaderEncoding == 3) {
				String jsonDsptUnencrypted = (String)ngtpMessage.getDispatcherMessage().getDispatcherDataUnencrypted().getContent();
				String jsonDsptData = (String)ngtpMessage.getDispatcherMessage().getDispatcherData().getContent();
				objReturn = "{\"DispatcherDataUnencrypted\":"+ jsonDsptUnencrypted +",\"DispatcherData\":" + jsonDsptData + "}";
			} else {
				// 未识别的格式
			}
		}
		
		SelfLogger.outputParam(objReturn);
		return objReturn;
	}
	
	/**
	 * Uses the same selection as getObjDispatcherMessage, but keyed on the service-data encoding
	 * taken from the extension block. For 3 and 3 it returns the stored content unchanged;
	 * otherwise it returns null.
	 */
	public static Object getObjApplicationMessage(NGTPMessage ngtpMessage, int dataEncoding)
	{
		SelfLogger.inputParam(ngtpMessage, dataEncoding);
		
		Object objReturn = null;
		
		int nServiceDataEncoding = ngtpMessage.getMessageFeatureInfo().getServiceDataEncoding();
		if (dataEncoding == 1)
		{		
		}
		else if (dataEncoding == 2)
		{			
		}
		else if (dataEncoding == 3)
		{
			if (nServiceDataEncoding == 1) {
			} else if (nServiceDataEncoding == 2) {
			} else if (nServiceDataEncoding == 3) {
				objReturn = ngtpMessage.getApplicationMessage().getNGTPServiceData().getContent();
			} else { 
				// 未识别的格式
			}
		}
		
		SelfLogger.outputParam(objReturn);
		return objReturn;
	}
	
	/**
	 * Derives summary fields from the message's own parts, creating the feature info first if it
	 * is missing. It requires a control message with a message header and, for encoding 3, both
	 * dispatcher content strings. Fields are only set here and never cleared, so values from an
	 * earlier call survive when new content lacks them.
	 */
	public static void updateFeatureInfo(NGTPMessage ngtpMessage)
	{
		SelfLogger.inputParam(ngtpMessage);
		if (ngtpMessage != null)
		{
			if(ngtpMessage.getMessageFeatureInfo() == null)
			{
				ngtpMessage.setMessageFeatureInfo(new NGTPMessageFeatureInfo());
			}
			NGTPMessageFeatureInfo ngtpFeatureInfo = ngtpMessage.getMessageFeatureInfo();
			
			// The message header's encoding doubles as the dispatcher data encoding; only 3 leads
			// to any parsing below.
			int nDsptDataEncoding = ngtpMessage.getControlMessage().getMessageHeader().getHeaderEncoding();
			ngtpFeatureInfo.setDsptDataEncoding(nDsptDataEncoding);
			ngtpFeatureInfo.setDsptDataProtocolVersion(ngtpMessage.getControlMessage().getMessageHeader().getProtocolVersion());
			if (nDsptDataEncoding == 1) {
				
			} else if (nDsptDataEncoding == 2) {
				
			} else if (nDsptDataEncoding == 3) {
				//-- 获取/更新ngtpFeatureInfo.DispatcherDataUnencrypted
				String jsonDsptUnencrypted = (String)ngtpMessage.getDispatcherMessage().getDispatcherDataUnencrypted().getContent();
				JsonNode nodeDsptUnencrypted = JsonUtil.loadJsonNode(jsonDsptUnencrypted);
				// The same pattern, yyyy-MM-dd HH:mm:ss S, is used for eventCreationTime further
				// down.
				ngtpFeatureInfo.setMessageCreateTime(DateUtil.strToDate(JsonUtil.getNodeText(nodeDsptUnencrypted, "messageCreationTime"), "yyyy-MM-dd HH:mm:ss S"));
				ngtpFeatureInfo.setUplinkCount(StringUtil.toInt(JsonUtil.getNodeText(nodeDsptUnencrypted, "msgCounter/uplinkCount")));
				ngtpFeatureInfo.setDownlinkCount(StringUtil.toInt(JsonUtil.getNodeText(nodeDsptUnencrypted, "msgCounter/downlinkCount")));
				
				// Exactly one identifier is taken, by priority: vin as type 0, then driveID as 1,
				// equipmentId as 2, equipmentSerial as 3. A key that is absent or JSON null is
				// skipped; if all four are, the identifier fields keep their previous values.
				JsonNode nodeVehicle = JsonUtil.selectSingleNodes(nodeDsptUnencrypted, "vehicleIdentification");
				if (nodeVehicle.get("vin") != null && !nodeVehicle.get("vin").isNull())
				{
					// 1、vin
					ngtpFeatureInfo.setVehicleIdentifier(nodeVehicle.get("vin").asText());
					ngtpFeatureInfo.setVehicleIdentifierType(0);
				} else if (nodeVehicle.get("driveID") != null && !nodeVehicle.get("driveID").isNull()) {
					// 2、车机号
					ngtpFeatureInfo.setVehicleIdentifier(nodeVehicle.get("driveID").asText());
					ngtpFeatureInfo.setVehicleIdentifierType(1);					
				} else if (nodeVehicle.get("equipmentId") != null && !nodeVehicle.get("equipmentId").isNull()) {
					// 3、设备id
					ngtpFeatureInfo.setVehicleIdentifier(nodeVehicle.get("equipmentId").asText());
					ngtpFeatureInfo.setVehicleIdentifierType(2);					
				} else if (nodeVehicle.get("equipmentSerial") != null && !nodeVehicle.get("equipmentSerial").isNull()) {
					// 4、设备Serial
					ngtpFeatureInfo.setVehicleIdentifier(nodeVehicle.get("equipmentSerial").asText());
					ngtpFeatureInfo.setVehicleIdentifierType(3);					
				}
				
				
				//-- 获取/更新ngtpFeatureInfo.DispatcherData
				String jsonDsptData = (String)ngtpMessage.getDispatcherMessage().getDispatcherData().getContent();
				JsonNode nodeDsptData = JsonUtil.loadJsonNode(jsonDsptData);
				
				// Picks the first of uplink, downlink and control whose common node exists and is
				// not JSON null. The extension is read from the same section, or from control when
				// none matches.
				JsonNode nodeCommon = null, nodeExtension = null;
				if (nodeCommon == null || nodeCommon.isNull()){
					nodeCommon = JsonUtil.selectSingleNodes(nodeDsptData, "uplink/common");
					nodeExtension = JsonUtil.selectSingleNodes(nodeDsptData, "uplink/extension");
				}
				if (nodeCommon == null || nodeCommon.isNull()){
					nodeCommon = JsonUtil.selectSingleNodes(nodeDsptData, "downlink/common");
					nodeExtension = JsonUtil.selectSingleNodes(nodeDsptData, "downlink/extension");
				}
				if (nodeCommon == null || nodeCommon.isNull()){
					nodeCommon = JsonUtil.selectSingleNodes(nodeDsptData, "control/common");
					nodeExtension = JsonUtil.selectSingleNodes(nodeDsptData, "control/extension");
				}
				
				if (nodeCommon != null && !nodeCommon.isNull())
				{
					// common must carry eventCreationTime, serviceType and messageType, since each
					// is read directly.
					ngtpFeatureInfo.setEventCreationTime(DateUtil.strToDate(nodeCommon.get("eventCreationTime").asText(), "yyyy-MM-dd HH:mm:ss S"));
                    ngtpFeatureInfo.setServiceType(StringUtil.toInt(nodeCommon.get("serviceType").asText()));
                    int messageType = StringUtil.toInt(nodeCommon.get("messageType").asText());
                    // message type 4 marks a confirmation message
                    if (messageType == 4)
                    {
                    	// This is only ever set to true, so a later message with another type
                    	// leaves an earlier true in place.
                    	ngtpFeatureInfo.setConfirmMessage(true);
                    }
				}
				
				// Without serviceDataEncoding, the service encoding keeps its prior value; unless
				// that value is 3, getObjApplicationMessage returns null and ApplicationMessage is
				// omitted on output.
				if (nodeExtension != null && !nodeExtension.isNull())
                {
					if(nodeExtension.get("serviceDataEncoding") != null && !nodeExtension.get("serviceDataEncoding").isNull()){
						ngtpFeatureInfo.setServiceDataEncoding(StringUtil.toInt(nodeExtension.get("serviceDataEncoding").asText()));
						// The protocol version is read whenever the encoding is present, so the
						// two keys are expected together.
						ngtpFeatureInfo.setServiceDataProtocolVersion(StringUtil.toFloat(nodeExtension.get("serviceDataProtocolVersion").asText()));
				    }
					
					// crqmRequest is converted with StringUtil.toBoolean and written only when the
					// key holds a non-null value.
					if(nodeExtension.get("crqmRequest") != null && !nodeExtension.get("crqmRequest").isNull() ) {
						ngtpFeatureInfo.setCrqmRequest(StringUtil.toBoolean(nodeExtension.get("crqmRequest").asText()));
					}
                }
			}
		}

	}
}
