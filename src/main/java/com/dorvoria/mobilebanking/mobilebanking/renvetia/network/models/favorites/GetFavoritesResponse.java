/*
 * Holds the favorites list and a maximum count on top of the common response fields. getFavorites
 * hands back the stored list itself, so a caller's changes alter this response.
 */
package com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.favorites;

import com.dorvoria.mobilebanking.mobilebanking.renvetia.models.FavoriteItem;
import com.dorvoria.mobilebanking.network.models.JSONResponse;

import java.util.List;

public class GetFavoritesResponse extends JSONResponse {
    private List<FavoriteItem> favorites;
    /**
     * favorites is null and maxCount is 0 until assigned, so callers must check for null before
     * iterating.
     */
    private int maxCount;

    public List<FavoriteItem> getFavorites() {
        return favorites;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setFavorites(List<FavoriteItem> favorites) {
        this.favorites = favorites;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
