/*
 * Offers small string checks and a JSON parser for server replies. parseResultList maps a JSON
 * string onto ResultList with Jackson. When reading fails, it logs the error and returns a freshly
 * constructed ResultList.
 */
package com.daldara.tools;

import com.daldara.entity.ResultList;
import com.daldara.utils.ErrorLogger;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.codehaus.jackson.map.ObjectMapper;

public class StringUtils {

    private static Pattern phonePattern;
    private static Matcher phoneMatcher;
    
    //非空检测
    public static boolean isNotBlank(String data) {
        // Strings holding only whitespace count as blank.
        return ((data != null) && (!data.trim().equals("")));
    }
 
    //比较
    public static boolean isEqual(String data1, String data2) {
        // data1 must not be null; data2 may be.
        return data1.equals(data2);
    }
 
    //检查长度
    public static boolean hasMinimumLength(String data) {
        // Exactly 5 characters passes.
        return data.length() >= 5;
    }
    
    // Validate phone number by using regular expression
    public static boolean isValidPhoneNumber(String phoneNumber) {
        // Accepts 11 digits, a 1 followed by 3, 4, 5, 7 or 8, e.g. 13812345678. The pattern is
        // compiled again on each call.
        phonePattern = Pattern.compile("^[1][34578][0-9]{9}$");
        phoneMatcher = phonePattern.matcher(phoneNumber);
        return phoneMatcher.matches();
    }
    
    public static ResultList parseResultList(String responseString){
        ResultList result = new ResultList();
        try {
            // If readValue throws, the ResultList built above is returned, with whatever values
            // its constructor sets.
            result = new ObjectMapper().readValue(responseString, ResultList.class);
        } catch (IOException e) {
            e.printStackTrace();
            ErrorLogger logger = ErrorLogger.getInstance();
            logger.log(e.toString());
        }
        return  result;
    }
}
