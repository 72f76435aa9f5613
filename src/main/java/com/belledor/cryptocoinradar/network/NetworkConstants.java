/*
 * Status strings for network results: success, fail and error.
 */
package com.belledor.cryptocoinradar.network;

public interface NetworkConstants {
    String SUCCESS = "success";
    String FAIL = "fail";
    String ERROR = "error";
}
