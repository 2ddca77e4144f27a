package com.prilenia.Service;

/**
 * The server's address. Defaults to the stand-in server (stubs/server) on this machine; the system
 * property "prilenia.baseUrl" or a test can point it elsewhere. Always ends in "/".
 */
public class Config {

    public static String BASE_URL = System.getProperty("prilenia.baseUrl", "http://localhost:8080/");
}
