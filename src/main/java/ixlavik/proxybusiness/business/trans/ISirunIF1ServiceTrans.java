package ixlavik.proxybusiness.business.trans;

import ixlavik.proxybusiness.bean.SirunMiddleMessage;

/**
 * @Descript the external information from SirunIF1 will be transformed to
 *           SirunMiddleMessage by implemented class for ISirunIF1ServiceTrans
 *           interface the SirunMiddleMessage obj must be transformed to the
 *           right external obj designed by the product SiRUN service interface
 */
public interface ISirunIF1ServiceTrans {
    /**
     * Same contract as IProxyServiceTrans.toMessage, but for SirunIF1 input.
     */
    public SirunMiddleMessage sirunif1ToMessage(Object objSirunIF1Msg);

    /**
     * Builds the SirunIF1-side object back from the middle message.
     */
    public Object sirunif1fromMessage(SirunMiddleMessage smmIn);
}
