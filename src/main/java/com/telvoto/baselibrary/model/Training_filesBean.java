/*
 * One file of a training entry, wrapped by Training_top_Bean. Its content is not read anywhere in
 * the app; a JSON object is accepted and its keys ignored.
 */
package com.telvoto.baselibrary.model;

/**
 * 培训资料
 */
public class Training_filesBean {
}
