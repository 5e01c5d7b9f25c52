/*
 * Drives JsonMessageUtil and NGTPMessageUtil from the command line. The SirunIF1 template text is
 * printed, then parsed back into an NGTPMessage whose feature info is printed field by field, then
 * written out again. Last, an IF proxy template is built from the same two arguments. The JSON
 * text is the only hand-off between builder and parser.
 */
import ixlavik.proxybusiness.bean.sirunif.NGTPMessage;
import ixlavik.proxybusiness.bean.sirunif.NGTPMessageFeatureInfo;
import ixlavik.proxybusiness.business.si.util.NGTPMessageUtil;
import ixlavik.proxybusiness.business.trans.IFProxyTemplateParam;
import ixlavik.proxybusiness.business.trans.JsonMessageUtil;
import ixlavik.proxybusiness.business.trans.SirunIF1TemplateParam;

/**
 * Builds a SirunIF1 NGTP message for a vehicle, parses it back, writes it out again and builds the
 * IF proxy Message for the same vehicle.
 * Arguments: a VIN and a service-data JSON text.
 */
public class MessageExample {

    public static void main(String[] args) {
        SirunIF1TemplateParam sirunParam = new SirunIF1TemplateParam();
        sirunParam.setDispatcherDataType(1);
        // With fewer than two arguments, the run ends with ArrayIndexOutOfBoundsException here or
        // at args[1].
        sirunParam.setVehicleIdentifier(args[0]);
        sirunParam.setVehicleIdentifierType(0);
        sirunParam.setServiceType(12);
        sirunParam.setUplinkCount(5);
        sirunParam.setDownlinkCount(7);
        sirunParam.setServiceDataString(args[1]);
        String sirunJson = JsonMessageUtil.getSirunIF1MessageTemplate(sirunParam);
        System.out.println("SirunIF1 template: " + sirunJson);

        // NGTPMessageUtilTest shows this returning null for text that is not JSON or lacks
        // ControlMessage, and the next line would then throw NullPointerException.
        NGTPMessage message = NGTPMessageUtil.getNGTPMessageByJson(sirunJson);
        NGTPMessageFeatureInfo info = message.getMessageFeatureInfo();
        System.out.println("vehicle " + info.getVehicleIdentifier() + " (type " + info.getVehicleIdentifierType()
                + "), service type " + info.getServiceType() + ", uplink " + info.getUplinkCount()
                + ", downlink " + info.getDownlinkCount() + ", confirm " + info.isConfirmMessage()
                + ", service data encoding " + info.getServiceDataEncoding());
        System.out.println("written back: " + NGTPMessageUtil.getJsonNGTPMessage(message));

        // Only VIN and service data are set here, and JsonMessageUtilTest shows most zero and null
        // fields left out of ConfParameter.
        IFProxyTemplateParam proxyParam = new IFProxyTemplateParam();
        proxyParam.setVehicleIdentifier(args[0]);
        proxyParam.setServiceDataString(args[1]);
        System.out.println("IF proxy template: " + JsonMessageUtil.getIFProxyMessageTemplate(proxyParam));
    }
}
