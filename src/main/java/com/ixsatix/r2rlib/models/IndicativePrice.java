// Rome2Rio client: an indicative price of a route or segment.
package com.ixsatix.r2rlib.models;

public class IndicativePrice {
    private String name;
    private Double price;
    private Double priceLow;
    private Double priceHigh;
    private String currency;

    public String getName() { return name; }
    public Double getPrice() { return price; }
    public Double getPriceLow() { return priceLow; }
    public Double getPriceHigh() { return priceHigh; }
    public String getCurrency() { return currency; }
}
