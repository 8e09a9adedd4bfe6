/*
 * Plain data for one contact; Lombok @Data generates getters, setters, equals, hashCode and
 * toString.
 */
package com.video.prankvideocallandchat.model;

import lombok.Data;

@Data
public class Girls {

    public String country;
    public String name;
    public String number;
    public int profile;
    public String vidName;

}
