package ixlavik.proxybusiness.bean.proxymessage;

/**
 * The ConfParameter part of a proxy message, held by ProxyMessageBean; it has no members yet.
 */
public class ConfParameter {
}
