/*
 * Empty abstract base class; it declares no fields or methods.
 */
package com.belledor.cryptocoinradar.model;

public abstract class BaseModel {
}
