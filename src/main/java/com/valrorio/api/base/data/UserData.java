package com.valrorio.api.base.data;

/**
 * The logged-in user, handed to LoginListener.
 */
public class UserData
{
}
