package aws.sdk.kotlin.services.outposts.transform

import aws.sdk.kotlin.services.outposts.model.GetOutpostInstanceTypesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class GetOutpostInstanceTypesOperationDeserializer : HttpDeserialize<GetOutpostInstanceTypesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetOutpostInstanceTypesResponse {
        // Error statuses take the throwing path and never reach the body builder.
        if (!response.status.isSuccess()) {
            throwGetOutpostInstanceTypesError(context, response)
        }

        val builder = GetOutpostInstanceTypesResponse.Builder()
        // A null body leaves every field of the response builder unset.
        response.body.readAll()?.let { deserializeGetOutpostInstanceTypesOperationBody(builder, it) }
        return builder.build()
    }
}
