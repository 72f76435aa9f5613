/*
 * Marker interface that the Retrofit service interfaces extend; it declares no members.
 */
package com.belledor.cryptocoinradar.network.apiservice

interface ApiServiceBase
