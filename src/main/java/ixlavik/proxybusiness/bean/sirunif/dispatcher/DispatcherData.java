/*
 * Holds the DispatcherData section; its content is set from that node's JSON text.
 */
package ixlavik.proxybusiness.bean.sirunif.dispatcher;

import ixlavik.proxybusiness.bean.sirunif.NGTPCommonDataEntity;

import java.io.Serializable;

public class DispatcherData extends NGTPCommonDataEntity implements Serializable
{
	
}
