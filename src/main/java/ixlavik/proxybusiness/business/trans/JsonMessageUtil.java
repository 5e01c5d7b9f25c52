/*
 * Builds outgoing JSON message strings with Jackson tree nodes, from one of two template parameter
 * objects. getSirunIF1MessageTemplate produces an NGTPMessage holding ControlMessage,
 * DispatcherMessage and ApplicationMessage sections. getIFProxyMessageTemplate produces a Message
 * holding ConfParameter and DownlinkParameter. Each call creates its own ObjectMapper, attaches
 * empty nodes top-down and fills them afterwards, then serializes the root and logs input and
 * output through SelfLogger. The vehicle identifier is escaped with escapeJson before it is
 * spliced into JSON text that JsonUtil.loadJsonNode parses back into a node.
 */
package ixlavik.proxybusiness.business.trans;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import ixlavik.loginfo.SelfLogger;
import ixlavik.util.DateUtil;
import ixlavik.util.JsonUtil;

import java.util.Date;

/**
 * class of Json Message Util: builds the send message templates
 * 
 */
public class JsonMessageUtil {

    public static String getSirunIF1MessageTemplate(SirunIF1TemplateParam sirunIf1TemplateParam) {
        SelfLogger.inputParam(sirunIf1TemplateParam);
        ObjectMapper objMapper = new ObjectMapper();
        String sReturn = "";

        // 定义当前时间
        Date dateMessageCurrent = new Date();
        // When no message creation time is supplied, the Date taken just above (the call time) is
        // kept; the event time below falls back the same way.
        if (sirunIf1TemplateParam.getMessageCreationTime() != null) {
            dateMessageCurrent = sirunIf1TemplateParam.getMessageCreationTime();
        }
        Date dateEventCurrent = new Date();
        if (sirunIf1TemplateParam.getEventCreationTime() != null) {
            dateEventCurrent = sirunIf1TemplateParam.getEventCreationTime();
        }

        //
        // 下面按照打印结构进行节点数据封装
        //
        // root
        ObjectNode nodeRoot = objMapper.createObjectNode();
        // NGTPMessage
        ObjectNode nodeNGTPMessage = objMapper.createObjectNode();
        // put(String, JsonNode) stores the child node itself, so anything added to nodeNGTPMessage
        // later still appears under the root; attaching empty nodes first and filling them later
        // relies on this.
        nodeRoot.put("NGTPMessage", nodeNGTPMessage);
        // ControlMessage
        JsonNode nodeControl = JsonUtil
                .loadJsonNode("{\"TransportHeader\":{\"HeaderVersion\": \"1\", \"MessageID\":\"1\", \"Segment\":\"1\"},"
                        + " \"MessageHeader\":{\"ProtocolVersion\":\"3.0\", \"SecurityContext\":\"0000\","
                        + " \"HeaderLength\": \"0\", \"HeaderEncoding\": \"3\"}}");
        // The control header is a fixed literal, and every value in it is a JSON string, including
        // the version numbers.
        nodeNGTPMessage.put("ControlMessage", nodeControl);
        // DispatcherMessage
        ObjectNode nodeDispatcher = objMapper.createObjectNode();
        nodeNGTPMessage.put("DispatcherMessage", nodeDispatcher);
        // DispatcherDataUnencrypted
        String sDispatcherDataUnencrypted = "{\"messageCreationTime\": \"" + DateUtil.date2String(dateMessageCurrent,
                "yyyy-MM-dd HH:mm:ss S") + "\", \"messageTimeToLive\":\"0\", \"msgCounter\":{\"uplinkCount\":\""
                + sirunIf1TemplateParam.getUplinkCount() + "\", \"downlinkCount\": \"" + sirunIf1TemplateParam.getDownlinkCount()
                + "\"}, \"vehicleIdentification\":{";
        // The identifier type picks the key: 0 vin, 1 driveID, 2 equipmentId, 3 equipmentSerial.
        // Any other value leaves vehicleIdentification as {}. For example, type 2 with identifier
        // A"B gives "equipmentId":"A\"B". The counters and the time above are quoted strings too,
        // so uplinkCount 5 becomes "5".
        if (sirunIf1TemplateParam.getVehicleIdentifierType() == 0) {
            sDispatcherDataUnencrypted += "\"vin\":\"" + escapeJson(sirunIf1TemplateParam.getVehicleIdentifier()) + "\"";
        }
        else if (sirunIf1TemplateParam.getVehicleIdentifierType() == 1) {
            sDispatcherDataUnencrypted += "\"driveID\":\"" + escapeJson(sirunIf1TemplateParam.getVehicleIdentifier()) + "\"";
        }
        else if (sirunIf1TemplateParam.getVehicleIdentifierType() == 2) {
            sDispatcherDataUnencrypted += "\"equipmentId\":\"" + escapeJson(sirunIf1TemplateParam.getVehicleIdentifier()) + "\"";
        }
        else if (sirunIf1TemplateParam.getVehicleIdentifierType() == 3) {
            sDispatcherDataUnencrypted += "\"equipmentSerial\":\"" + escapeJson(sirunIf1TemplateParam.getVehicleIdentifier()) + "\"";
        }
        // This closes vehicleIdentification and the outer object; the text must be complete JSON
        // before it is parsed below.
        sDispatcherDataUnencrypted += "}}";

        // Parsing concatenated text is why escapeJson is applied above: an unescaped quote or
        // backslash in the identifier would make this text invalid JSON.
        JsonNode nodeDispatcherDataUnencrypted = JsonUtil.loadJsonNode(sDispatcherDataUnencrypted);
        nodeDispatcher.put("DispatcherDataUnencrypted", nodeDispatcherDataUnencrypted);
        // DispatcherData
        ObjectNode nodeDispatcherData = objMapper.createObjectNode();
        nodeDispatcher.put("DispatcherData", nodeDispatcherData);

        // common
        ObjectNode nodeDsptCommon = objMapper.createObjectNode();
        // 如果为null, 什么也不做，返回消息就为模板值
        if (sirunIf1TemplateParam != null) {

            // Unlike the string-valued unencrypted header, these common fields keep their native
            // int and boolean JSON types.
            nodeDsptCommon.put("eventInitiator", sirunIf1TemplateParam.getEventInitiator());
            nodeDsptCommon.put("eventCreationTime", DateUtil.date2String(dateEventCurrent, "yyyy-MM-dd HH:mm:ss S"));
            nodeDsptCommon.put("serviceType", sirunIf1TemplateParam.getServiceType());
            nodeDsptCommon.put("messageType", sirunIf1TemplateParam.getDispatcherDataMessageType());
            // dsptAckRequired
            nodeDsptCommon.put("dsptAckRequired", sirunIf1TemplateParam.isDsptAckRequired());
            // The same flag is written under two keys that differ only in the case of the letter
            // m.
            nodeDsptCommon.put("statelessNGTPmessage", sirunIf1TemplateParam.isStatelessNGTPMessage());
            nodeDsptCommon.put("statelessNGTPMessage", sirunIf1TemplateParam.isStatelessNGTPMessage());

            // uplink / downlink / control
            ObjectNode nodeDispatcherDataChild = objMapper.createObjectNode();
            ObjectNode nodeDsptExtension = objMapper.createObjectNode();

            // 1 attaches the child as uplink, with an extension that includes
            // messagePrendingCheck. 2 attaches it as downlink, with the same extension minus that
            // key. 3 attaches it as control with an empty extension. Any other value fills the
            // child below but never attaches it, so DispatcherData stays {}.
            if (sirunIf1TemplateParam.getDispatcherDataType() == 1) {
                nodeDispatcherData.put("uplink", nodeDispatcherDataChild);

                // uplink --extension
                nodeDsptExtension.put("messagePrendingCheck", "false");
                nodeDsptExtension.put("serviceDataMessageLength", "0");
                nodeDsptExtension.put("serviceDataEncoding", "3");
                // 根据编码格式确定协议版本号
                nodeDsptExtension.put("serviceDataProtocolVersion", "3.3");
            }
            else if (sirunIf1TemplateParam.getDispatcherDataType() == 2) {
                nodeDispatcherData.put("downlink", nodeDispatcherDataChild);

                nodeDsptExtension.put("serviceDataMessageLength", "0");
                nodeDsptExtension.put("serviceDataEncoding", "3");
                nodeDsptExtension.put("serviceDataProtocolVersion", "3.3");

            }
            else if (sirunIf1TemplateParam.getDispatcherDataType() == 3) {
                nodeDispatcherData.put("control", nodeDispatcherDataChild);
            }

            // Because the child was attached by reference in the branch above, adding common and
            // extension after the branch still shows up in the output.
            nodeDispatcherDataChild.put("common", nodeDsptCommon);
            nodeDispatcherDataChild.put("extension", nodeDsptExtension);
        }

        // ApplicationMessage
        ObjectNode nodeApplication = objMapper.createObjectNode();
        nodeNGTPMessage.put("ApplicationMessage", nodeApplication);
        // NGTPServiceData
        ObjectNode nodeNGTPServiceData = objMapper.createObjectNode();
        nodeApplication.put("NGTPServiceData", nodeNGTPServiceData);

        // testFlag is written for every call, as the string "false" rather than a boolean.
        nodeNGTPServiceData.put("testFlag", "false");

        // 如果为null, 什么也不做，返回消息就为模板值
        if (sirunIf1TemplateParam != null) {
            nodeNGTPServiceData.put("messageType", sirunIf1TemplateParam.getAppMessageType());
            // 应用层数据的ack字段
            nodeNGTPServiceData.put("appAck", sirunIf1TemplateParam.getAppAck());
            nodeNGTPServiceData.put("appAckRequired", sirunIf1TemplateParam.isAppAckRequired());

            // 有车联网的标准json格式
            if (sirunIf1TemplateParam.getServiceDataString() != null && sirunIf1TemplateParam.getServiceDataString().indexOf("{") > -1) {
                // This is reached only when the string is non-null and contains '{', as in
                // {"a":1}. Text such as abc is skipped, so serviceDataCoreMessage is absent from
                // the output.
                JsonNode nodeServiceDataCore = JsonUtil.loadJsonNode(sirunIf1TemplateParam.getServiceDataString());
                nodeNGTPServiceData.put("serviceDataCoreMessage", nodeServiceDataCore);
            }
        }

        // 返回
        sReturn = nodeRoot.toString();
        // toString on the root node gives compact JSON with no indentation.
        SelfLogger.outputParam(sReturn);
        return sReturn;
    }

    /**
     * ConfParameter is filled from the parameter. DownlinkParameter is attached but nothing is
     * ever put into it, so it serializes as {}.
     */
    public static String getIFProxyMessageTemplate(IFProxyTemplateParam ifProxyTemplateParam) {
        SelfLogger.inputParam(ifProxyTemplateParam);
        ObjectMapper objMapper = new ObjectMapper();
        String sReturn = "";

        //
        // 按照打印结构进行节点数据封装
        //

        // root
        ObjectNode nodeRoot = objMapper.createObjectNode();
        // Message
        ObjectNode nodeMessage = objMapper.createObjectNode();
        nodeRoot.put("Message", nodeMessage);
        // ConfParameter
        ObjectNode nodeConfParameter = objMapper.createObjectNode();
        nodeMessage.put("ConfParameter", nodeConfParameter);
        // DownlinkParameter
        ObjectNode nodeDownlinkParameter = objMapper.createObjectNode();
        nodeMessage.put("DownlinkParameter", nodeDownlinkParameter);

        // messageVersion is a JSON number. msgCreateTime first holds the call time and is replaced
        // below when the parameter supplies a time, since put on an existing key overwrites it.
        nodeConfParameter.put("messageVersion", 1.0);
        nodeConfParameter.put("msgCreateTime", DateUtil.date2String(new Date(), "yyyy-MM-dd HH:mm:ss S"));

        if (ifProxyTemplateParam != null) {

            if (ifProxyTemplateParam.getMsgCreateTime() != null) {
                nodeConfParameter.put("msgCreateTime", DateUtil.date2String(ifProxyTemplateParam.getMsgCreateTime(),
                        "yyyy-MM-dd HH:mm:ss S"));
            }

            // ifFrom and messageType are written only when non-zero, so a value of 0 means the key
            // is absent, not 0.
            if (ifProxyTemplateParam.getIfFrom() != 0) {
                nodeConfParameter.put("ifFrom", ifProxyTemplateParam.getIfFrom());
            }

            if (ifProxyTemplateParam.getMessageType() != 0) {
                nodeConfParameter.put("messageType", ifProxyTemplateParam.getMessageType());
            }

            // serviceDataString
            if (ifProxyTemplateParam.getServiceDataString() != null) {
                // Only null is checked here, unlike the '{' test in the SirunIF1 template.
                JsonUtil.addNode(nodeMessage, "", "ServiceData", ifProxyTemplateParam.getServiceDataString());
            }

            if (ifProxyTemplateParam.getVehicleIdentifier() != null) {
                nodeConfParameter.put("vehicleIdentifier", ifProxyTemplateParam.getVehicleIdentifier());
            }
            // vehicleIdentifierType and both counters are always written, so an unset int field
            // appears as 0.
            nodeConfParameter.put("vehicleIdentifierType", ifProxyTemplateParam.getVehicleIdentifierType());

            if (ifProxyTemplateParam.getEventCreationTime() != null) {
                nodeConfParameter.put("eventCreationTime", DateUtil.date2String(ifProxyTemplateParam.getEventCreationTime(),
                        "yyyy-MM-dd HH:mm:ss S"));
            }

            nodeConfParameter.put("downlinkCount", ifProxyTemplateParam.getDownlinkCount());
            nodeConfParameter.put("uplinkCount", ifProxyTemplateParam.getUplinkCount());

        }

        // 返回
        sReturn = nodeRoot.toString();
        SelfLogger.outputParam(sReturn);
        return sReturn;
    }

    // 转义JSON字符串值中的反斜杠和双引号，null保持为"null"
    private static String escapeJson(String value) {
        // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
        // are not doubled again: a"b\c becomes a\"b\\c. String.valueOf turns null into the text
        // null.
        return String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"");
    }

}
