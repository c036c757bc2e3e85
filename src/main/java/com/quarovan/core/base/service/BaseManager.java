/*
 * Marker interface for service classes; it declares no methods.
 */
package com.quarovan.core.base.service;

public interface BaseManager
{
}
