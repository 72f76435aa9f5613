/*
 * An empty class with no members or constants.
 */
package com.belledor.cryptocoinradar.constants

class Constants
