// Stand-in for the billing library's record of a purchase; no store is reached here, so none is ever made.
package com.anjlab.android.iab.v3;

/**
 * No fields here, unlike the library's class.
 */
public class TransactionDetails {
}
