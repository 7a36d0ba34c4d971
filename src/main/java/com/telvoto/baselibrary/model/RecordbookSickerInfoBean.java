/*
 * The patient of a record book entry, kept by the record book detail screens. No field of it is
 * read yet.
 */
package com.telvoto.baselibrary.model;

import java.io.Serializable;

/**
 * 病历本患者信息
 */
public class RecordbookSickerInfoBean implements Serializable {
}
