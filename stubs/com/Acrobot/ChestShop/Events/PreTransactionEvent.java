/* Stand-in for ChestShop's PreTransactionEvent: a shop transaction about to happen, which goes through only while
 * its outcome stays TRANSACTION_SUCCESFUL. */
package com.Acrobot.ChestShop.Events;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class PreTransactionEvent extends Event {
    private final OfflinePlayer owner;
    private final Player client;
    private final ItemStack[] stock;
    private final double price;
    private final TransactionEvent.TransactionType transactionType;
    private TransactionOutcome outcome = TransactionOutcome.TRANSACTION_SUCCESFUL;

    public PreTransactionEvent(OfflinePlayer owner, Player client, ItemStack[] stock, double price, TransactionEvent.TransactionType type) {
        this.owner = owner;
        this.client = client;
        this.stock = stock;
        this.price = price;
        this.transactionType = type;
    }

    public OfflinePlayer getOwner() {
        return owner;
    }

    public Player getClient() {
        return client;
    }

    public ItemStack[] getStock() {
        return stock;
    }

    public double getPrice() {
        return price;
    }

    public TransactionEvent.TransactionType getTransactionType() {
        return transactionType;
    }

    public boolean isCancelled() {
        return outcome != TransactionOutcome.TRANSACTION_SUCCESFUL;
    }

    public void setCancelled(TransactionOutcome reason) {
        outcome = reason;
    }

    /**
     * Only two outcomes here; ChestShop's enum lists many specific reasons, such as too little
     * money or stock.
     */
    public enum TransactionOutcome {
        TRANSACTION_SUCCESFUL, OTHER
    }
}
