package com.cylelix.lom.events;

/**
 * Posted when the cards pager shows a page: cardNumber is the card's index, -2 for every card.
 */
public class ViewPagerPageEvent {

    public int cardNumber;

    public ViewPagerPageEvent(int cardNumber) {
        this.cardNumber = cardNumber;
    }
}
