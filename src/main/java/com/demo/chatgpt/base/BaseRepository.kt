/*
 * Abstract repository base that holds a mutable source object of type T.
 */
package com.demo.chatgpt.base

abstract class BaseRepository<T>( var baseSource: T)
