package com.prilavel.payment.webservice.model;

/**
 * Reply to aborting a started payment. The callers read none of its content: a successful reply
 * only leads them to check the payment's status again.
 */
public class AbortResponse {
}
