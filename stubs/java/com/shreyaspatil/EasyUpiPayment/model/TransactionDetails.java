// Stand-in for the EasyUpiPayment transaction details (not served by any registry): a type only.
package com.shreyaspatil.EasyUpiPayment.model;

public class TransactionDetails {
}
