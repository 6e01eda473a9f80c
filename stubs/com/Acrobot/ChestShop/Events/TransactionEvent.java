/* Stand-in for ChestShop's TransactionEvent: only its TransactionType is used. */
package com.Acrobot.ChestShop.Events;

public class TransactionEvent {
    public enum TransactionType {
        BUY, SELL
    }
}
