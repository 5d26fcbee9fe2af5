package com.ixnevo.smartwear.network.request;

/**
 * Asks for the ranking of the user data; it carries no parameters.
 */
public class RankingListRequest {
}
