package com.valrorio.api.base;

/**
 * Keeps the balance the offer-wall provider reports when offers earned points.
 */
final class ReceiveNotifierCallback extends SpendAmountCallback
{
}
