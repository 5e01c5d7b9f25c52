package ixlavik.proxybusiness.bean.proxymessage;

/**
 * The DownlinkIndex part of a proxy message, held by ProxyMessageBean; it has no members yet.
 */
public class DownlinkIndex {
}
