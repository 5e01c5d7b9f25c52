package ixlavik.proxybusiness.business.trans;

import ixlavik.proxybusiness.bean.SirunMiddleMessage;

/**
 * @Descript the external information will be transformed to
 *           SirunMiddleMessage by implemented class for IProxyServiceTrans interface
 *           the SirunMiddleMessage obj must be transformed to the right
 *           external obj designed by the product SiRUN service interface
 */
public interface IProxyServiceTrans {
    /**
     * Converts an external message into the shared SirunMiddleMessage form. The accepted input
     * type is left to each implementation.
     */
    public SirunMiddleMessage toMessage(Object objMsgIn);

    /**
     * Reverse of toMessage: builds the external object from a middle message.
     */
    public Object fromMessage(SirunMiddleMessage smmIn);
}
