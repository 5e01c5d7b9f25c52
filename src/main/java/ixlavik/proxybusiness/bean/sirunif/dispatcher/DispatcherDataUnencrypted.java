/*
 * Holds the DispatcherDataUnencrypted section, whose JSON text supplies creation time, counters
 * and vehicle identity.
 */
package ixlavik.proxybusiness.bean.sirunif.dispatcher;

import ixlavik.proxybusiness.bean.sirunif.NGTPCommonDataEntity;

import java.io.Serializable;

public class DispatcherDataUnencrypted extends NGTPCommonDataEntity implements Serializable
{
	
}
