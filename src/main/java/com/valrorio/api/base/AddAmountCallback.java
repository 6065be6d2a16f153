package com.valrorio.api.base;

/**
 * Keeps the balance the offer-wall provider reports after adding points.
 */
final class AddAmountCallback extends SpendAmountCallback
{
}
