/*
 * One manager of GpExamSendNotice.manages_ids. None of its fields is read.
 */
package com.telvoto.baselibrary.model

import java.io.Serializable

/**
 * 通知管理人员
 */
class Resident : Serializable
