/*
 * Tests NGTPMessageUtil against text that JsonMessageUtil builds, so each case runs builder and
 * parser together. The cases cover feature info read back, a parse-and-write round trip, the four
 * vehicle identifier types, dispatcher data types 2 and 3, control data without
 * ApplicationMessage, and null for unusable input. One shared helper fixes every template field
 * except dispatcher data type and vehicle identifier type.
 */
package ixlavik.proxybusiness.business.si.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import ixlavik.proxybusiness.bean.sirunif.NGTPMessage;
import ixlavik.proxybusiness.bean.sirunif.NGTPMessageFeatureInfo;
import ixlavik.proxybusiness.business.trans.JsonMessageUtil;
import ixlavik.proxybusiness.business.trans.SirunIF1TemplateParam;

import java.util.Date;

import org.junit.Test;

public class NGTPMessageUtilTest {

    /**
     * This fixed instant has a millisecond part of 6, so the equality check on creation time also
     * covers milliseconds.
     */
    private static final Date TIME = new Date(1577934245006L);

    private static String template(int dispatcherDataType, int vehicleIdentifierType) {
        SirunIF1TemplateParam param = new SirunIF1TemplateParam();
        param.setDispatcherDataType(dispatcherDataType);
        // The identifier carries its type, e.g. type 2 gives "ID2", so a mix-up between identifier
        // types shows in the read-back value.
        param.setVehicleIdentifier("ID" + vehicleIdentifierType);
        param.setVehicleIdentifierType(vehicleIdentifierType);
        param.setServiceType(12);
        param.setDispatcherDataMessageType(4);
        param.setUplinkCount(5);
        param.setDownlinkCount(7);
        param.setMessageCreationTime(TIME);
        param.setServiceDataString("{\"lock\":true}");
        return JsonMessageUtil.getSirunIF1MessageTemplate(param);
    }

    @Test
    public void parseReadsTheFeatureInfoOfABuiltMessage() {
        NGTPMessage message = NGTPMessageUtil.getNGTPMessageByJson(template(1, 0));

        NGTPMessageFeatureInfo info = message.getMessageFeatureInfo();
        assertEquals("ID0", info.getVehicleIdentifier());
        assertEquals(0, info.getVehicleIdentifierType());
        assertEquals(12, info.getServiceType());
        assertEquals(5, info.getUplinkCount());
        assertEquals(7, info.getDownlinkCount());
        // The confirm flag and both encodings are never set on the parameter, so these values come
        // from builder or parser defaults.
        assertTrue(info.isConfirmMessage());
        assertEquals(3, info.getDsptDataEncoding());
        assertEquals(3, info.getServiceDataEncoding());
        assertEquals(TIME, info.getMessageCreateTime());
        // The security context reads back as two zero bytes, though neither the parameter nor the
        // test sets it.
        assertArrayEquals(new byte[2], message.getControlMessage().getMessageHeader().getSecurityContext());
    }

    @Test
    public void writeBackGivesTheParsedMessage() throws Exception {
        String json = template(1, 0);

        String written = NGTPMessageUtil.getJsonNGTPMessage(NGTPMessageUtil.getNGTPMessageByJson(json));

        ObjectMapper mapper = new ObjectMapper();
        // Trees are compared, not strings, so field order and whitespace in the written text do
        // not matter.
        assertEquals(mapper.readTree(json), mapper.readTree(written));
    }

    @Test
    public void eachVehicleIdentifierKindIsWrittenAndReadBack() {
        for (int type = 0; type <= 3; type++) {
            NGTPMessageFeatureInfo info = NGTPMessageUtil.getNGTPMessageByJson(template(1, type)).getMessageFeatureInfo();
            assertEquals("ID" + type, info.getVehicleIdentifier());
            assertEquals(type, info.getVehicleIdentifierType());
        }
    }

    @Test
    public void downlinkAndControlDispatcherDataAreReadAsUplinkIs() {
        for (int dispatcherDataType = 2; dispatcherDataType <= 3; dispatcherDataType++) {
            NGTPMessageFeatureInfo info = NGTPMessageUtil.getNGTPMessageByJson(template(dispatcherDataType, 0)).getMessageFeatureInfo();
            assertEquals(12, info.getServiceType());
            assertTrue(info.isConfirmMessage());
            // Type 2 keeps service data encoding 3 like type 1, while type 3 reads 0.
            assertEquals(dispatcherDataType == 2 ? 3 : 0, info.getServiceDataEncoding());
        }
    }

    @Test
    public void controlDataIsWrittenBackWithoutApplicationMessage() throws Exception {
        String written = NGTPMessageUtil.getJsonNGTPMessage(NGTPMessageUtil.getNGTPMessageByJson(template(3, 0)));

        assertFalse(new ObjectMapper().readTree(written).get("NGTPMessage").has("ApplicationMessage"));
    }

    @Test
    public void textThatIsNotJsonOrLacksControlMessageParsesToNull() {
        assertNull(NGTPMessageUtil.getNGTPMessageByJson("not json"));
        // replace renames every ControlMessage key, which leaves valid JSON that has no
        // ControlMessage.
        assertNull(NGTPMessageUtil.getNGTPMessageByJson(template(1, 0).replace("ControlMessage", "Other")));
    }
}
