/*
 * Builds both templates through JsonMessageUtil and checks the produced JSON by path, parsing it
 * with Jackson rather than comparing text. The SirunIF1 case follows values into the control
 * header, the unencrypted dispatcher data, the uplink data and the application message. The IF
 * proxy cases check the exact ConfParameter object and which fields are dropped when zero or null.
 */
package ixlavik.proxybusiness.business.trans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class JsonMessageUtilTest {

    /**
     * Times go in parsed with this pattern and are expected back as this very text, so the
     * builders must format them the same way; the single S digit parses as 6 milliseconds.
     */
    private static final String TIME = "2020-01-02 03:04:05 6";

    private static Date time() throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss S").parse(TIME);
    }

    private static JsonNode read(String json) throws Exception {
        return new ObjectMapper().readTree(json);
    }

    @Test
    public void sirunIF1TemplateCarriesHeaderDispatcherAndServiceData() throws Exception {
        SirunIF1TemplateParam param = new SirunIF1TemplateParam();
        param.setDispatcherDataType(1);
        // The quote checks escaping: the output must still parse and give the VIN back unchanged.
        param.setVehicleIdentifier("VIN\"1");
        param.setServiceType(12);
        param.setUplinkCount(5);
        param.setDownlinkCount(7);
        param.setMessageCreationTime(time());
        param.setEventCreationTime(time());
        param.setServiceDataString("{\"lock\":true}");

        JsonNode message = read(JsonMessageUtil.getSirunIF1MessageTemplate(param)).get("NGTPMessage");

        // asText lets the header encoding match "3" whether it is written as a number or as a
        // string.
        assertEquals("3", message.at("/ControlMessage/MessageHeader/HeaderEncoding").asText());
        JsonNode unencrypted = message.at("/DispatcherMessage/DispatcherDataUnencrypted");
        assertEquals(TIME, unencrypted.get("messageCreationTime").asText());
        assertEquals("5", unencrypted.at("/msgCounter/uplinkCount").asText());
        assertEquals("7", unencrypted.at("/msgCounter/downlinkCount").asText());
        assertEquals("VIN\"1", unencrypted.at("/vehicleIdentification/vin").asText());
        JsonNode uplink = message.at("/DispatcherMessage/DispatcherData/uplink");
        assertEquals(12, uplink.at("/common/serviceType").asInt());
        assertEquals(TIME, uplink.at("/common/eventCreationTime").asText());
        assertEquals("3", uplink.at("/extension/serviceDataEncoding").asText());
        // Here the service data text becomes JSON nodes under serviceDataCoreMessage, whereas the
        // IF proxy template keeps it as one string.
        assertTrue(message.at("/ApplicationMessage/NGTPServiceData/serviceDataCoreMessage/lock").asBoolean());
    }

    @Test
    public void ifProxyTemplateCarriesConfParameterAndServiceData() throws Exception {
        IFProxyTemplateParam param = new IFProxyTemplateParam();
        param.setIfFrom(2);
        param.setMessageType(3);
        param.setVehicleIdentifier("VIN1");
        param.setVehicleIdentifierType(1);
        param.setMsgCreateTime(time());
        param.setEventCreationTime(time());
        param.setUplinkCount(5);
        param.setDownlinkCount(7);
        param.setServiceDataString("{\"lock\":true}");

        JsonNode message = read(JsonMessageUtil.getIFProxyMessageTemplate(param)).get("Message");

        // Tree equality ignores field order, and messageVersion 1.0 is expected although the
        // parameter never sets it.
        assertEquals(read("{\"messageVersion\":1.0,\"msgCreateTime\":\"" + TIME + "\",\"ifFrom\":2,\"messageType\":3,"
                + "\"vehicleIdentifier\":\"VIN1\",\"vehicleIdentifierType\":1,\"eventCreationTime\":\"" + TIME + "\","
                + "\"downlinkCount\":7,\"uplinkCount\":5}"), message.get("ConfParameter"));
        assertEquals("{\"lock\":true}", message.get("ServiceData").asText());
        assertEquals(0, message.get("DownlinkParameter").size());
    }

    @Test
    public void ifProxyTemplateLeavesZeroAndNullFieldsOut() throws Exception {
        // With a fresh parameter, ifFrom and messageType at 0 and the null identifier and event
        // time are dropped. Yet vehicleIdentifierType and uplinkCount stay as 0, and msgCreateTime
        // is present though unset.
        JsonNode conf = read(JsonMessageUtil.getIFProxyMessageTemplate(new IFProxyTemplateParam())).get("Message");
        assertFalse(conf.has("ServiceData"));
        conf = conf.get("ConfParameter");
        for (String absent : new String[] {"ifFrom", "messageType", "vehicleIdentifier", "eventCreationTime"}) {
            assertFalse(absent, conf.has(absent));
        }
        assertEquals(0, conf.get("vehicleIdentifierType").asInt());
        assertEquals(0, conf.get("uplinkCount").asInt());
        assertTrue(conf.has("msgCreateTime"));

        // A null parameter still gives a two-field ConfParameter and an empty DownlinkParameter.
        JsonNode message = read(JsonMessageUtil.getIFProxyMessageTemplate(null)).get("Message");
        assertEquals(2, message.get("ConfParameter").size());
        assertEquals(0, message.get("DownlinkParameter").size());
        assertFalse(message.has("ServiceData"));
    }
}
