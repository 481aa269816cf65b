/*
 * Page loading states: in progress, empty, error, end of data and success.
 */
package com.hz.sdk.cpl.entity;

public enum PageState {
    LOADING,EMPTY, ERROR, NO_MORE, SUCCESS
}
