/*
 * Declares a Retrofit service for orders, item prices and price points. Every call is a suspend
 * function that returns the raw Response, so callers must check the HTTP status and body
 * themselves. Orders are created, fetched and patched by id. Unconsumed order ids are listed per
 * player, and each order is consumed by id for a given player.
 */
package app.billing.api

import locale.ApiLocale
import dto.CreateOrderDto
import dto.OrderDto
import dto.Platform
import dto.PricePointsResponseDto
import dto.ItemPriceReadDto
import dto.UpdateOrderRequestDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderApi {
    @POST("sdk/v1/orders")
    suspend fun createOrder(@Body req: CreateOrderDto): Response<OrderDto>

    @GET("sdk/v1/orders/{order_id}")
    suspend fun getOrder(@Path("order_id") orderId: String): Response<OrderDto>

    @PATCH("sdk/v1/orders/{order_id}")
    suspend fun updateOrder(@Path("order_id") orderId: String, @Body req: UpdateOrderRequestDto): Response<OrderDto>

    @GET("sdk/v1/items")
    suspend fun getItems(
        @Query("skus") skus: String?,
        @Query("locale") locale: ApiLocale?,
        @Query("platform") platform: Platform?
    ): Response<List<ItemPriceReadDto>>

    @GET("sdk/v1/price_points")
    suspend fun getPricePoints(
        @Query("locale") locale: ApiLocale?,
        @Query("platform") platform: Platform?
    ): Response<PricePointsResponseDto>

    @GET("sdk/v1/orders/unconsumed")
    suspend fun getUnconsumedOrders(@Query("player_id") playerId: String): Response<List<String>>

    /**
     * Response<Unit> carries no body, so success can only be read from the status code.
     */
    @POST("sdk/v1/orders/{order_id}/consume")
    suspend fun consumeOrder(@Path("order_id") orderId: String, @Query("player_id") playerId: String): Response<Unit>
}
