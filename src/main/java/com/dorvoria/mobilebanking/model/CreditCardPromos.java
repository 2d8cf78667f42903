/*
 * Carries the text and image addresses for one card promotion in three forms (banner, thumbnail
 * and details page) plus two flags. All values are stored and returned unchanged by plain getters
 * and setters, with no checks.
 */
package com.dorvoria.mobilebanking.model;

public class CreditCardPromos {

    private String bannerHeader;
    private String bannerImageURL;
    private String detailsHeader;
    private String thumbnailHeader;
    private String detailsURL;
    private String thumbnailImageURL;
    /**
     * These boxed Boolean flags start null rather than false, so unboxing getLoading() or
     * getIsMatrixSet() into a boolean before the matching setter runs throws NullPointerException.
     */
    private Boolean isLoading;
    private Boolean isMatrixSet;

    public String getBannerHeader() {
        return bannerHeader;
    }
    public String getBannerImageURL() {
        return bannerImageURL;
    }
    public String getDetailsHeader() {
        return detailsHeader;
    }
    public String getDetailsURL() {
        return detailsURL;
    }
    public Boolean getIsMatrixSet() {
        return isMatrixSet;
    }
    /**
     * The accessors for isLoading are named getLoading and setLoading, without the is prefix the
     * field carries.
     */
    public Boolean getLoading() {
        return isLoading;
    }
    public String getThumbnailHeader() {
        return thumbnailHeader;
    }
    public String getThumbnailImageURL() {
        return thumbnailImageURL;
    }

    public void setBannerHeader(String bannerHeader) {
        this.bannerHeader = bannerHeader;
    }
    public void setBannerImageURL(String bannerImageURL) {
        this.bannerImageURL = bannerImageURL;
    }
    public void setDetailsHeader(String detailsHeader) {
        this.detailsHeader = detailsHeader;
    }
    public void setDetailsURL(String detailsURL) {
        this.detailsURL = detailsURL;
    }
    public void setIsMatrixSet(Boolean isMatrixSet) {
        this.isMatrixSet = isMatrixSet;
    }
    public void setLoading(Boolean loading) {
        isLoading = loading;
    }
    public void setThumbnailHeader(String thumbnailHeader) {
        this.thumbnailHeader = thumbnailHeader;
    }
    public void setThumbnailImageURL(String thumbnailImageURL) {
        this.thumbnailImageURL = thumbnailImageURL;
    }
}
