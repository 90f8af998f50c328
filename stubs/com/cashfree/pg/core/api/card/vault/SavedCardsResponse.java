// Stand-in for the Cashfree SDK's saved-cards (card vault) response model.
package com.cashfree.pg.core.api.card.vault;

import java.util.ArrayList;
import java.util.List;

public class SavedCardsResponse {
    private final List<SavedCards> savedCards;

    public SavedCardsResponse(List<SavedCards> savedCards) {
        // A copy, so the checkout can remove cards from it.
        this.savedCards = new ArrayList<>(savedCards);
    }

    public List<SavedCards> getSavedCards() {
        return savedCards;
    }

    public static class SavedCards {
        private final String instrumentID;
        private final String instrumentDisplay;

        public SavedCards(String instrumentID, String instrumentDisplay) {
            this.instrumentID = instrumentID;
            this.instrumentDisplay = instrumentDisplay;
        }

        public String getInstrumentID() {
            return instrumentID;
        }

        /** The masked card number shown to the user. */
        public String getInstrumentDisplay() {
            return instrumentDisplay;
        }
    }
}
