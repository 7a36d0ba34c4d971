/*
 * A name and value pair of strings with no behaviour of its own.
 */
package com.telvoto.cloudlibrary.model;

public class EvaluationBean {

    public String name;
    public String value;
}
