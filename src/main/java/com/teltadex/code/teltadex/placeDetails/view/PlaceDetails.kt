/*
 * Holds two private argument key constants for place details.
 */
package com.teltadex.code.teltadex.placeDetails.view

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
