/*
 * Marks service data as a distinct type while reusing the inherited payload slot.
 */
package ixlavik.proxybusiness.bean.sirunif.application;

import ixlavik.proxybusiness.bean.sirunif.NGTPCommonDataEntity;

import java.io.Serializable;

public class NGTPServiceData extends NGTPCommonDataEntity implements Serializable {}
