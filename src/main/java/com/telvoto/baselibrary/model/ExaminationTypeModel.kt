/*
 * One exam type of ExaminationModel.type. None of its fields is read.
 */
package com.telvoto.baselibrary.model

/**
 * 考核类型
 */
class ExaminationTypeModel
